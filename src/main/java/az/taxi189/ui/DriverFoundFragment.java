/*
 * Shows the assigned driver's name, patronymic, car model and plate number, taken from a Driver
 * passed as a Parcelable argument. getInstance stores the driver in the arguments bundle under
 * "driver". onViewCreated reads it back after BaseFragment.onCreateView has bound the four text
 * views, then fills them. onCreate also injects the fragment from the "APP_SCOPE" Toothpick scope.
 */
package az.taxi189.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.Driver;

import butterknife.BindView;

import toothpick.Scope;
import toothpick.Toothpick;

public class DriverFoundFragment extends BaseFragment {

    @BindView(R.id.driverName)
    TextView driverName;

    @BindView(R.id.driverSurname)
    TextView driverSurname;

    @BindView(R.id.driverCarModel)
    TextView driverCarModel;

    @BindView(R.id.driverCarNum)
    TextView driverCarNum;

    /**
     * Use this factory rather than the constructor: the driver travels in the arguments bundle,
     * and that bundle survives fragment recreation.
     */
    public static DriverFoundFragment getInstance(Driver driver) {
        DriverFoundFragment fragment = new DriverFoundFragment();
        Bundle args = new Bundle();
        args.putParcelable("driver", driver);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the text views keep whatever their layout defines.
        if (getArguments() != null) {
            Driver driver = getArguments().getParcelable("driver");
            updateView(driver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Scope appScope = Toothpick.openScopes("APP_SCOPE");
        Toothpick.inject(this, appScope);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_driver_assigned;
    }

    private void updateView(Driver driver) {
        // A null driver, for example when the "driver" key is absent, leaves the views untouched.
        if (driver == null) return;
        driverName.setText(driver.getName());
        driverSurname.setText(driver.getPatronymic());
        driverCarModel.setText(driver.getModel());
        driverCarNum.setText(driver.getNumber());
    }
}
