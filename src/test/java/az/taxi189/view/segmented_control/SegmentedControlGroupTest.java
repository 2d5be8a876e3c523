package az.taxi189.view.segmented_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SegmentedControlGroupTest {

    private SegmentedControlGroup group;
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        group = new SegmentedControlGroup(context);
        for (int i = 0; i < 3; i++) group.addView(new TextView(context));
        group.setOnSelectedOptionChangeCallback(index -> {
            reported.add(index);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void tappingAnOptionSelectsItAndReportsItsIndex() {
        group.getChildAt(2).performClick();

        assertEquals(List.of(2), reported);
        assertTrue(group.getChildAt(2).isSelected());
        assertFalse(group.getChildAt(0).isSelected());
    }

    @Test
    public void setSelectedIndexReportsOnlyWhenAskedTo() {
        group.setSelectedIndex(1, false, false);
        assertTrue(reported.isEmpty());
        assertTrue(group.getChildAt(1).isSelected());

        group.setSelectedIndex(0, true, true);
        assertEquals(List.of(0), reported);
        assertFalse(group.getChildAt(1).isSelected());
    }
}
