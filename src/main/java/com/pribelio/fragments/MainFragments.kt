/*
 * Hosts a tab bar and a ViewPager kept in step, with a single device tab whose page is
 * DeviceFragment. The tab is added before the adapter is built, so the page count comes from the
 * tab count. Listeners then link the two views both ways: swipes select tabs and tab taps move the
 * pager. Selected icons are tinted colorPrimaryDark and unselected ones black.
 */
package com.pribelio.fragments

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.pribelio.R

class MainFragments : Fragment() {
    var v: View? = null
    lateinit var tab_layout: TabLayout
    lateinit var pager: ViewPager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.layout_all_fragments, container, false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tab_layout = view.findViewById(R.id.tab_layout)
        pager = view.findViewById(R.id.pager)
        configureTabLayout()
    }

    private fun configureTabLayout() {
        tab_layout.addTab(tab_layout.newTab().setIcon(R.drawable.ic_device))
        // tabCount is read after the tab is added, so the adapter reports one page.
        val adapter = TabPagerAdapter(childFragmentManager, tab_layout.tabCount)
        pager.adapter = adapter
        val tabIconColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)
        // BlendModeColorFilter exists only from API 29 (Q). Older versions use the PorterDuff
        // overload with the same SRC_IN tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            // The first tab added becomes selected before the listener below is attached, so its
            // tint is applied here by hand.
            tab_layout.getTabAt(0)!!.icon!!.colorFilter = BlendModeColorFilter(tabIconColor, BlendMode.SRC_IN)
        else
            tab_layout.getTabAt(0)!!.icon!!.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN)

        pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_layout))
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
                val tabIconColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    tab.icon!!.colorFilter = BlendModeColorFilter(tabIconColor, BlendMode.SRC_IN)
                else
                    tab.icon!!.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Each tab must carry an icon, since both tint callbacks dereference it with !!.
                val tabIconColor = ContextCompat.getColor(context!!, R.color.black)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    tab.icon!!.colorFilter = BlendModeColorFilter(tabIconColor, BlendMode.SRC_IN)
                else
                    tab.icon!!.setColorFilter(tabIconColor, PorterDuff.Mode.SRC_IN)
            }

            // Reselecting a tab changes neither the page nor the tint.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    class TabPagerAdapter(fm: FragmentManager, private var tabCount: Int) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // Only position 0 maps to DeviceFragment; any other position gets an empty Fragment.
            var fragment = Fragment()
            when (position) {
                0 -> {
                    fragment = DeviceFragment()
                }
            }
            return fragment
        }

        /**
         * Returning the tab count given at construction keeps the number of pages equal to the
         * number of tabs.
         */
        override fun getCount(): Int {
            return tabCount
        }
    }
}
