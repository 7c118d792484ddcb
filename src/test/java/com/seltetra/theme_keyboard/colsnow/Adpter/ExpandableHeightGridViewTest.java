/*
 * Checks that ExpandableHeightGridView is capped at an AT_MOST height bound while collapsed. Once
 * expanded, it ignores that bound, measures all 50 rows and writes the resulting height into its
 * layout params.
 */
package com.seltetra.theme_keyboard.colsnow.Adpter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View.MeasureSpec;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpandableHeightGridViewTest {

    @Test
    public void measuresEveryRowOnceExpanded() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ExpandableHeightGridView grid = new ExpandableHeightGridView(parent.getContext());
        // addView gives the grid layout params from the FrameLayout, which the last assertion
        // reads.
        parent.addView(grid);
        grid.setAdapter(new ArrayAdapter<>(parent.getContext(), android.R.layout.simple_list_item_1,
                Collections.nCopies(50, "row")));
        int width = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST);

        grid.measure(width, height);
        // Fifty rows need more than 200 px, so the collapsed grid stops at the AT_MOST limit.
        assertEquals(200, grid.getMeasuredHeight());
        grid.setExpanded(true);
        grid.measure(width, height);
        assertTrue(grid.getMeasuredHeight() > 200);
        assertEquals(grid.getMeasuredHeight(), grid.getLayoutParams().height);
    }
}
