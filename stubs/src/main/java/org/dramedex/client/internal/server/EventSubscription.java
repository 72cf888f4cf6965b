// Replacement for the client library's annotation naming the event class that a listener method
// subscribes to or unsubscribes from.
package org.dramedex.client.internal.server;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscription {

  Class<?> value();
}
