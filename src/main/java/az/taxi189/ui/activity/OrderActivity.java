/*
 * A screen that only inflates the order layout on creation and adds no behaviour of its own.
 */
package az.taxi189.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import az.taxi189.R;

public class OrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
    }
}
