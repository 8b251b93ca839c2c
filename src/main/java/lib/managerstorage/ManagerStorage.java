package lib.managerstorage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Client for the app's content bucket on Firebase Storage, over the Storage REST API
 * (GET /v0/b/{bucket}/o?prefix= lists a folder, GET /v0/b/{bucket}/o/{name}?alt=media downloads
 * an object). Paths are the object names, with or without a leading "/"; a download may also be
 * given as a Storage download URL, whose bucket and object it then reads. Answers come on the
 * main thread.
 */
public class ManagerStorage {
    private static final String BUCKET = "YOUR_PROJECT_ID.appspot.com";
    private static OkHttpClient client;
    private static Handler mainHandler;

    public static void init() {
        if (client == null) {
            client = new OkHttpClient();
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * The storage host is Firebase's, unless the system property "storage.host" names another
     * (set only by the start command and the tests, for the local stand-in server).
     */
    private static HttpUrl.Builder objects(String bucket) {
        String host = System.getProperty("storage.host", "https://firebasestorage.googleapis.com");
        return HttpUrl.get(host + "/v0/b/" + bucket + "/o").newBuilder();
    }

    private static String objectName(String path) {
        return path.replaceAll("^/+", "");
    }

    /** Counts the objects directly inside the folder, following the listing's pages. */
    public static void getListALL(String folder, OnListAllListener listener) {
        init();
        String prefix = objectName(folder);
        listPage(prefix.endsWith("/") ? prefix : prefix + "/", null, 0, listener);
    }

    private static void listPage(String prefix, String pageToken, int count, OnListAllListener listener) {
        HttpUrl.Builder url = objects(BUCKET).addQueryParameter("prefix", prefix).addQueryParameter("delimiter", "/");
        if (pageToken != null) {
            url.addQueryParameter("pageToken", pageToken);
        }
        get(url.build(), listener::OnFailListener, body -> {
            JsonObject page = JsonParser.parseString(body).getAsJsonObject();
            int total = count + (page.has("items") ? page.getAsJsonArray("items").size() : 0);
            if (page.has("nextPageToken")) {
                listPage(prefix, page.get("nextPageToken").getAsString(), total, listener);
            } else {
                mainHandler.post(() -> listener.OnSuccessListener(total));
            }
        });
    }

    /** Downloads the object at the path (or Storage download URL: .../v0/b/{bucket}/o/{name}) as text. */
    public static void getStringFromUrl(Context context, String path, OnGetStringFromUrlListener listener) {
        init();
        String bucket = BUCKET;
        HttpUrl given = HttpUrl.parse(path);
        if (given != null && given.pathSize() == 5) {
            bucket = given.pathSegments().get(2);
            path = given.pathSegments().get(4);
        }
        HttpUrl url = objects(bucket).addPathSegment(objectName(path)).addQueryParameter("alt", "media").build();
        get(url, listener::OnFailListener, body -> mainHandler.post(() -> listener.OnSuccessListener(body)));
    }

    private interface OnBody {
        void onBody(String body);
    }

    /** Any failure (no connection, an error status, an unreadable answer) ends in onFail. */
    private static void get(HttpUrl url, Runnable onFail, OnBody onBody) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(onFail);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        mainHandler.post(onFail);
                        return;
                    }
                    onBody.onBody(body.string());
                } catch (Exception e) {
                    mainHandler.post(onFail);
                }
            }
        });
    }
}
