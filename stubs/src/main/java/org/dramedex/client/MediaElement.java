// Replacement for the client library's media element: a remote element of a media pipeline.
package org.dramedex.client;

public interface MediaElement {
}
