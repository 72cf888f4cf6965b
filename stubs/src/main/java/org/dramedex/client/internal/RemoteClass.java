// Replacement for the client library's marker of an interface that stands for a remote element.
package org.dramedex.client.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RemoteClass {
}
