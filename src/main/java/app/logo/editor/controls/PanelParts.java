package app.logo.editor.controls;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A panel whose buttons each show one of its parts and hide the others. The item grid is one of
 * the parts; it shows the items of the last button tapped, five to a row.
 */
public class PanelParts {
    public Context context;
    public RecyclerView itemGrid;
    public View[] parts;

    public void showItems(RecyclerView.Adapter adapter) {
        show(itemGrid);
        itemGrid.setAdapter(adapter);
        itemGrid.setLayoutManager(new GridLayoutManager(context, 5));
    }

    public void show(View part) {
        for (View each : parts) {
            each.setVisibility(each == part ? View.VISIBLE : View.GONE);
        }
    }

    public class ShowPart implements View.OnClickListener {
        public final View part;

        public ShowPart(View part) {
            this.part = part;
        }

        @Override
        public void onClick(View view) {
            show(part);
        }
    }
}
