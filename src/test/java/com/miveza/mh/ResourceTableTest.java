/*
 * Checks under Robolectric that every public int field of the four reflected id classes resolves,
 * through the application's Resources, to an entry with the same name and type. It then shows that
 * a stock AppCompatActivity builds its window decor from those ids and can host a plain TextView.
 */
package com.miveza.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

  /** The hand-written R$layout / R$string ids must name the same entries in the packaged table. */
  @Test
  public void handWrittenIdsMatchTheResourceTable() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    String[] classes = {"androidx.appcompat.R$layout", "androidx.appcompat.R$string",
        "androidx.constraintlayout.widget.R$layout", "androidx.constraintlayout.widget.R$string"};
    for (String name : classes) {
      // The resource type is the text after '$'; for example,
      // "androidx.constraintlayout.widget.R$string" gives "string", which is compared with
      // getResourceTypeName for each of its fields.
      String type = name.substring(name.indexOf('$') + 1);
      for (Field f : Class.forName(name).getFields()) {
        // getInt(null) reads the field statically, so every public field of these classes must be
        // a static int or the test throws here.
        int id = f.getInt(null);
        assertEquals(name + "." + f.getName(), f.getName(), res.getResourceEntryName(id));
        assertEquals(type, res.getResourceTypeName(id));
      }
    }
  }

  /** AppCompat builds its window decor from abc_screen_simple through those ids. */
  @Test
  public void appCompatActivityShowsContent() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    TextView text = new TextView(activity);
    text.setText("hello");
    activity.setContentView(text);
    // A non-null action_bar_root shows that AppCompat inflated its decor through the resolved
    // layout ids rather than failing on a mismatched id.
    assertNotNull(activity.findViewById(androidx.appcompat.R.id.action_bar_root));
    assertEquals("hello", text.getText().toString());
  }
}
