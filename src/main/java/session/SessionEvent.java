/*
 * Groups an event type with its session data and application info in final, non-null fields.
 * equals and hashCode both cover all three fields, so events built from equal parts compare equal
 * and hash alike.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionEvent {
    public final EventType eventType;

    public final SessionData sessionData;

    public final ApplicationInfo applicationInfo;

    public SessionEvent(EventType eventType, SessionData sessionData, ApplicationInfo applicationInfo) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    public final ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    public final SessionData getSessionData() {
        return this.sessionData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionEvent)) {
            return false;
        }
        SessionEvent other = (SessionEvent) o;
        // eventType is compared by reference with !=, while the other two fields go through equals
        // via areEqual.
        if (this.eventType != other.eventType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionData, other.sessionData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationInfo, other.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in declaration order with multiplier 31; hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026. The constructor rejects nulls, so no field can be null here.
        return (((this.eventType.hashCode() * 31) + this.sessionData.hashCode()) * 31) + this.applicationInfo.hashCode();
    }

    @Override
    public String toString() {
        // Prints all three fields as name=value pairs inside SessionEvent(...).
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
