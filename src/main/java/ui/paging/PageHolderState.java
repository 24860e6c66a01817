/*
 * A single class that holds one of three kinds of state, chosen by kind. Kind 0 is a ViewPager2
 * with its scroll callback and RecyclerView. Kind 1 is two CustomEventAdapter objects with an
 * interstitial listener. Kind 2 is a set of MeasurementEvent objects that can be cloned. Each
 * constructor fixes kind and decides what primary, secondary and items hold, and only kind 2 has
 * its own clone logic.
 */
package ui.paging;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class PageHolderState implements measurement.CloneableState {
    // 0: view pager holder, 1: custom event adapter holder, 2: cloneable state
    public final int kind;
    public Object primary;
    public Object secondary;
    /**
     * items is a List only for kind 2. For kind 0 it is a RecyclerView, and for kind 1 it is a
     * CustomEventAdapter, so check kind before casting it.
     */
    public final Object items;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        if (kind != 2) {
            // Kinds 0 and 1 fall through to Object's field-by-field clone, which shares the same
            // view and adapter references with the original.
            return super.clone();
        }
        // The copy's primary is a clone of this primary, and the constructor sets the copy's
        // secondary to another clone of that event, so this object's secondary is not carried
        // over. Each entry in items is then cloned and appended in order.
        PageHolderState clonedState = new PageHolderState(((measurement.MeasurementEvent) primary).clone());
        for (measurement.MeasurementEvent window : (List<measurement.MeasurementEvent>) items) {
            ((List) clonedState.items).add(window.clone());
        }
        return clonedState;
    }

    public PageHolderState(measurement.MeasurementEvent firstWindow) {
        this.kind = 2;
        this.primary = firstWindow;
        // secondary starts as its own copy of the first event, so changes to primary do not show
        // up in it.
        this.secondary = firstWindow.clone();
        this.items = new ArrayList();
    }

    public PageHolderState() {
        this.kind = 2;
        this.primary = new measurement.MeasurementEvent("", 0L, null);
        this.secondary = new measurement.MeasurementEvent("", 0L, null);
        this.items = new ArrayList();
    }

    public PageHolderState(ViewPager2 viewPager2, RecyclerView.OnScrollListener callback, RecyclerView recyclerView) {
        this.kind = 0;
        this.primary = viewPager2;
        this.secondary = callback;
        this.items = recyclerView;
    }

    public PageHolderState(CustomEventAdapter primaryAdapter, CustomEventAdapter secondaryAdapter, MediationInterstitialListener combinedState) {
        this.kind = 1;
        // The fields rotate here: the first adapter goes into items, the second into primary, and
        // the listener into secondary.
        this.items = primaryAdapter;
        this.primary = secondaryAdapter;
        this.secondary = combinedState;
    }
}
