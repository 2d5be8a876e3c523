/*
 * Shows a plain Android dialog that holds a vertical list whose adapter is supplied by the caller.
 * The constructor only stores the activity and the adapter. The list is looked up and wired in
 * onCreate, after the layout is set, so the adapter is attached only when the dialog is first
 * created.
 */
package az.taxi189.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.taxi189.R;
import az.taxi189.adapter.FavouriteSelectAdapter;

public class FavouriteSelectDialog extends Dialog implements View.OnClickListener {

    private RecyclerView favouriteSelectRv;
    private Activity mActivity;
    private FavouriteSelectAdapter favouriteSelectAdapter;

    public FavouriteSelectDialog(Activity activity, FavouriteSelectAdapter adapter) {
        super(activity);
        this.mActivity = activity;
        this.favouriteSelectAdapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_favourite);

        // This lookup must follow setContentView, because findViewById searches the dialog's
        // content and returns null before that content is set.
        favouriteSelectRv = ((RecyclerView) findViewById(R.id.favourite_recycler));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        favouriteSelectRv.setLayoutManager(linearLayoutManager);
        favouriteSelectRv.setAdapter(favouriteSelectAdapter);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
