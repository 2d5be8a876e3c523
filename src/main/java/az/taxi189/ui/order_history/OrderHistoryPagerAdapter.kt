/*
 * Supplies three order history pages: positions 0, 1 and 2 create fragments with argument 1, 2 and
 * 3.
 */
package az.taxi189.ui.order_history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderHistoryPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
       return OrderHistoryFragment.newInstance(position + 1)
    }
}
