/*
 * Serves a list of fragments to a view pager, with page titles read by index from a separate list
 * of ShowLinkedModel entries. setFragments replaces the pages and refreshes the pager. setTitel
 * replaces the titles without refreshing. destroyItem reports each removed page position to the
 * listener set with setItemDestoryListener.
 */
package net.dravator.temp.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.dravator.temp.bean.ShowLinkedModel;

public class PagerFragmentAdapter extends FragmentStatePagerAdapter {
    private OnItemDestroyListener itemDestroyListener;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Typed as Object but read back as ShowLinkedModel in getPageTitle, so every element must be
     * one.
     */
    private ArrayList<Object> alNavigation = new ArrayList<Object>();

    public PagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Copies the given titles. No refresh is triggered, so call it before the pager asks for
     * titles.
     */
    public void setTitel(ArrayList<Object> _alNavigation) {
        alNavigation.clear();
        alNavigation.addAll(_alNavigation);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        // Positions past the end of the title list get an empty title instead of an exception.
        if (alNavigation.size() > 0 && position < alNavigation.size()) {
            ShowLinkedModel model = (ShowLinkedModel) alNavigation
                    .get(position);
            title = model.getTitle();
        }
        return title;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * The pager is notified once the new fragments are in the list.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Any exception from the base removal or from the listener is printed and not rethrown.
        // The listener is skipped if the base call throws.
        try {
            super.destroyItem(container, position, object);
            if (itemDestroyListener != null) {
                itemDestroyListener.itemDestroy(position);
            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Keeps no page state in the pager's own saved state: a page re-added by an outer pager then
     * gets the fragments of its fresh list rather than restored copies that its new views lack.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    public void setItemDestoryListener(OnItemDestroyListener itemDestroyListener) {
        this.itemDestroyListener = itemDestroyListener;
    }

    public interface OnItemDestroyListener {
        void itemDestroy(int position);
    }

}
