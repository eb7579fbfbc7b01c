/*
 * Extends GridView with only the context-and-attributes constructor, so it adds no behaviour of
 * its own and can be inflated from layout XML.
 */
package white.lemon.recover.delete.studio.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The exit screen's grid of apps.
 */
public class TwoWayGridView extends GridView {
    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
