/*
 * Connects a region list row layout to the fields of RegionListItemBinding. The static id table
 * tells mapBindings which slot each view goes into, and the second constructor casts those slots
 * into the superclass. Nothing is bound to variables, so rebinding only sets and clears one dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormeno.weather.R;

public class AddRegionItemBinding extends RegionListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.add_img, 1);
        VIEWS_WITH_IDS.put(R.id.cur_loc_label, 2);
        VIEWS_WITH_IDS.put(R.id.address, 3);
    }

    public long dirtyFlags = -1;
    public AddRegionItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 is the highest slot in VIEWS_WITH_IDS (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public AddRegionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. regionName receives the address view from slot 3, and
        // regionSummary receives the cur_loc_label view from slot 2. Swapping two TextView slots
        // here still compiles, but each field would then hold the other view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag stores this
        // binding on the root view.
        this.regionLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
