/*
 * Shows a closable list of pricing multipliers, one reason and coefficient per row, taken from the
 * launching intent. Callers build that intent with newInstance. onCreate injects dependencies from
 * "SERVER_SCOPE", binds views, reads the "corp" preference to choose a dark or light look, then
 * fills the ListView through the inner adapter. The adapter reads the same corp flag for its text
 * color and highlights active rows in yellow.
 */
package az.taxi189.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import az.taxi189.R;
import az.taxi189.entity.Multiplying;
import az.taxi189.managers.MenuManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;

public class CoefficentActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.coefficientListView)
    ListView listView;

    @BindView(R.id.coefficient_constaraint)
    ConstraintLayout constraintLayout;

    @Inject
    MenuManager menuManager;

    @Inject
    SharedPreferences preferences;

    /**
     * Set once in onCreate and read by every adapter row, so the text color matches the dark or
     * light background.
     */
    private boolean corp = false;

    public static Intent newInstance(Context context, ArrayList<Multiplying> multiplyings) {
        Intent intent = new Intent(context, CoefficentActivity.class);
        // The key "multiplyings" must match the one read back in onCreate.
        intent.putParcelableArrayListExtra("multiplyings", multiplyings);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scope scope = Toothpick.openScopes("SERVER_SCOPE");
        Toothpick.inject(this, scope);
        setContentView(R.layout.activity_pricing);
        ButterKnife.bind(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        corp = preferences.getBoolean("corp", false);

        // Corp mode uses a black background, a 1-pixel light-grey divider and a white close icon;
        // otherwise only the dark close icon is set.
        if (corp) {
            constraintLayout.setBackgroundResource(R.color.black);
            listView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_light)));
            listView.setDividerHeight(1);
            toolbar.setBackgroundResource(R.color.black);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_close_white));
        } else {
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_close));
        }
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<Multiplying> multiplyings = intent.getParcelableArrayListExtra("multiplyings");
            CoefficientAdapter adapter = new CoefficientAdapter(this, multiplyings);
            listView.setAdapter(adapter);
        }
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
    }


    /**
     * Renders each Multiplying as a two-text row, recycling row views handed back by the ListView.
     */
    private class CoefficientAdapter extends ArrayAdapter<Multiplying> {

        List<Multiplying> items;
        /**
         * Reassigned on every getView call, so they only ever point at the views of the row
         * currently being built.
         */
        TextView coefficentText1;
        TextView coefficentText2;

        public CoefficientAdapter(Context context, List<Multiplying> items) {
            super(context, 0, items);
            this.items = items;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row only when the ListView has none to recycle.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_coefficent, null);
            }
            // Recycled rows must use their own views and start from the base color
            coefficentText1 = (TextView) convertView.findViewById(R.id.coefficentText1);
            coefficentText2 = (TextView) convertView.findViewById(R.id.coefficentText2);
            if (corp) {
                coefficentText1.setTextColor(getResources().getColor(R.color.white));
                coefficentText2.setTextColor(getResources().getColor(R.color.white));
            } else {
                coefficentText1.setTextColor(getResources().getColor(R.color.black));
                coefficentText2.setTextColor(getResources().getColor(R.color.black));
            }

            // An active value of 1 overrides the base color: for example, in corp mode a row with
            // active 0 stays white, while a row with active 1 turns yellow.
            if (items.get(position).getActive() == 1) {
                coefficentText1.setTextColor(getResources().getColor(R.color.yellow));
                coefficentText2.setTextColor(getResources().getColor(R.color.yellow));
            }

            coefficentText1.setText(items.get(position).getReason());
            coefficentText2.setText(items.get(position).getCoefficient());

            return convertView;
        }
    }
}
