/*
 * Builder contract: set the Activity through the chained setter, then call build to obtain an
 * ActivityComponent.
 */
package app.di2;

import android.app.Activity;

import app.di.ActivityComponent;

public interface ActivityComponentBuilder {

    public abstract ActivityComponentBuilder setActivity(Activity activity);

    public abstract ActivityComponent build();
}
