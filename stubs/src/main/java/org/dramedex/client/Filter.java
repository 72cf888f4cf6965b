// Replacement for the client library's filter element.
package org.dramedex.client;

public interface Filter extends MediaElement {
}
