/*
 * Gives a RecyclerView a NoEdgeEffect for every overscroll direction, so the PagerPage lists draw
 * no edge glow.
 */
package app.ui.edge;

import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NoEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    @NonNull
    @Override
    public EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
        return new NoEdgeEffect(view.getContext());
    }
}
