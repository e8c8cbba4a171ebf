/*
 * Declares one inject overload per dialog type, plus the fragment view-model factory entry point.
 * BaseDialogFragment looks up the overload by reflection, using the dialog's runtime class. A
 * dialog class with no overload of its own here throws NoSuchMethodException when it is attached.
 */
package app.di;

import app.dialog.ConfirmDialogFragment;
import app.dialog.ExitBannerAdDialogFragment;
import app.dialog.PermissionSummaryDialogFragment;
import base.BookmarkChooseDialog;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's fragment component: injects the dialogs (app.dialog.BaseDialogFragment calls
 * inject(...) for the dialog's own class).
 */
public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public abstract void inject(ConfirmDialogFragment confirmDialogFragment);

    public abstract void inject(ExitBannerAdDialogFragment exitBannerAdDialogFragment);

    public abstract void inject(BookmarkChooseDialog bookmarkChooseDialog);

    public abstract void inject(PermissionSummaryDialogFragment permissionSummaryDialogFragment);
}
