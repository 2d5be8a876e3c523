/*
 * Shows promo codes in a list, one row per PromoList.Promocode, with its name, its description, a
 * check box for its selected state and a delete icon. Row clicks and delete-icon clicks both go to
 * the same ItemClickListener with the adapter position and the clicked view, so the listener tells
 * them apart by view. Whether the delete icon can appear at all is set per adapter through
 * showButtonDelete.
 */
package az.taxi189.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import az.taxi189.R;
import az.taxi189.entity.PromoList;
import az.taxi189.view.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PromoCodeAdapter extends BaseAdapter<PromoList.Promocode, PromoCodeAdapter.PromoCodeHolder> {

    /**
     * Read on every bind, so a change affects only rows bound after it.
     */
    public boolean showButtonDelete = false;

    public PromoCodeAdapter(Context context, ItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    public PromoCodeAdapter(Context context, ItemClickListener itemClickListener, boolean showButtonDelete) {
        super(context, itemClickListener);
        this.showButtonDelete = showButtonDelete;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_promo_code;
    }

    @Override
    PromoCodeHolder getViewHolder(View view) {
        return new PromoCodeHolder(view, getItemClickListener());
    }

    public class PromoCodeHolder extends Holder<PromoList.Promocode> implements View.OnClickListener {

        private final ItemClickListener itemClickListener;
        @BindView(R.id.code_discount)
        TextView code;
        @BindView(R.id.code_name)
        TextView name;
        @BindView(R.id.code_check)
        CheckBox checkBox;
        @BindView(R.id.delete)
        ImageView deleteButton;

        PromoCodeHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            // Binding has to come before the listener calls so that deleteButton is already set.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void bind(PromoList.Promocode data) {

            // Visibility is reset to visible first because holders are reused; without it a row
            // hidden for an earlier item would stay hidden. The icon shows only when
            // showButtonDelete is true and can_delete is not 0. For example, showButtonDelete true
            // with can_delete 1 keeps it visible, while can_delete 0 hides it.
            deleteButton.setVisibility(View.VISIBLE);
            if (!showButtonDelete) {
                deleteButton.setVisibility(View.GONE);

            }

            if (data.getCan_delete() == 0) {
                deleteButton.setVisibility(View.GONE);
            }

            code.setText(data.getDescription());
            name.setText(data.getPromo_name());
            checkBox.setChecked(data.isSelect());
        }

        @Override
        public void unbind() {
            name.setText(null);
            code.setText(null);
            checkBox.setChecked(false);
        }

        @Override
        public void onClick(View view) {
            if (view != null) {
                itemClickListener.onItemClick(getAdapterPosition(), view);
            }
        }
    }

}
