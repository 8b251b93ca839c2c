package mylibsutil.myinterface;

import android.os.AsyncTask;

/**
 * The task behind UtilLib.doBackGround: runs onDoBackGround on a background thread and
 * onCompleted on the main thread. cancel(boolean) stops onCompleted from running.
 */
public class AsyncTaskLoader extends AsyncTask<Void, Void, Void> {
    private final IDoBackGround iDoBackGround;

    public AsyncTaskLoader(IDoBackGround iDoBackGround) {
        this.iDoBackGround = iDoBackGround;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        iDoBackGround.onDoBackGround(isCancelled());
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        iDoBackGround.onCompleted();
    }
}
