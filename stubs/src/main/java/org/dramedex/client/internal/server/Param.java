// Replacement for the client library's annotation naming an operation's remote parameter.
package org.dramedex.client.internal.server;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Param {

  String value();
}
