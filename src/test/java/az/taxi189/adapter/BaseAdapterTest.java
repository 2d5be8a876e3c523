package az.taxi189.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAdapterTest {

    private static class StringAdapter extends BaseAdapter<String, BaseAdapter.Holder<String>> {
        StringAdapter() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        Holder<String> getViewHolder(View view) {
            return null;
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }
    }

    private StringAdapter adapter;

    @Before
    public void setUp() {
        adapter = new StringAdapter();
    }

    @Test
    public void addItemsReplacesTheListEvenWithTheSameListAgain() {
        // As AddressesDialog: the same list is handed over again after a change.
        List<String> addresses = new ArrayList<>(Arrays.asList("a", "b"));
        adapter.addItems(addresses);
        addresses.set(1, "b2");
        adapter.addItems(addresses);
        assertEquals(Arrays.asList("a", "b2"), adapter.getItems());

        adapter.addItems(adapter.getItems());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void itemOperationsChangeOneRow() {
        adapter.addItems(Arrays.asList("a", "b", "c"));
        adapter.updateItem(1, "B");
        adapter.removeItem(0);
        adapter.addItem("d");
        assertEquals(Arrays.asList("B", "c", "d"), adapter.getItems());
        assertEquals("c", adapter.getItem(1));

        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }
}
