package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView root;
    public final MaterialButton button;
    public final RecyclerView firstList;
    public final FrameBinding firstSection;
    public final RecyclerView secondList;
    public final FrameBinding secondSection;
    public final RecyclerView thirdList;
    public final FrameBinding thirdSection;

    /**
     * The first, second and third FrameBinding and RecyclerView fill the first, second and third
     * fields in order. The frame bindings are split by two Guidelines. Guidelines and TextViews
     * are not stored.
     */
    public ListScreenBinding(NestedScrollView nestedScrollView, MaterialButton materialButton, FrameBinding frameBinding, Guideline guideline, Guideline guideline2, FrameBinding frameBinding2, FrameBinding frameBinding3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView textView, TextView textView2, TextView textView3) {
        this.root = nestedScrollView;
        this.button = materialButton;
        this.firstSection = frameBinding;
        this.secondSection = frameBinding2;
        this.thirdSection = frameBinding3;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.thirdList = recyclerView3;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
