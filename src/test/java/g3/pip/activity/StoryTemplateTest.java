package g3.pip.activity;

import static g3.pip.activity.JobHelp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Photo story: the template list comes from the content server; a template opens the story screen with it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryTemplateTest {
    @Test
    public void aTemplateOpensTheStoryScreen() throws Exception {
        stub.storage.LocalStorageServer.start(new File("stubs/content"));
        PhotoStoryModuleListTemplateActivity list = Robolectric.buildActivity(PhotoStoryModuleListTemplateActivity.class).setup().get();
        View template = null;
        for (int i = 0; i < 40 && template == null; i++) {
            Thread.sleep(100);
            idle();
            template = find(list.getWindow().getDecorView(), com.g3.libstoryui.R.id.imgStoryTemplate);
        }
        for (int i = 0; i < 10; i++) { Thread.sleep(100); idle(); } // the thumbnails
        png(list, "story_templates");
        ((View) template.getParent()).performClick();
        idle();
        Intent toStory = nextStarted(list, PhotoStoryMainActivity.class);
        assertEquals("https://firebasestorage.googleapis.com/v0/b/photo-app.example/o/story%2Flove%2F1.jpg?alt=media",
                toStory.getStringExtra("STORY_TEMPLATE_URL"));
        PhotoStoryMainActivity story = Robolectric.buildActivity(PhotoStoryMainActivity.class, toStory).setup().get();
        for (int i = 0; i < 10; i++) { Thread.sleep(100); idle(); } // the template's picture
        png(story, "story_main");
    }

    private static View find(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }
}
