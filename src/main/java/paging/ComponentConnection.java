/*
 * Pairs a session token with the component it belongs to, keeping both as final fields.
 */
package paging;

import android.content.ComponentName;
import android.content.Context;

import session.SessionToken;

public class ComponentConnection {
    public final SessionToken session;
    public final ComponentName component;

    /**
     * The Context argument is accepted but not stored, so instances keep no reference to it.
     */
    public ComponentConnection(SessionToken sessionToken, ComponentName componentName, Context context) {
        this.session = sessionToken;
        this.component = componentName;
    }
}
