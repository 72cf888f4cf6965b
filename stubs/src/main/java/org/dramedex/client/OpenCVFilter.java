// Replacement for the client library's OpenCV filter element.
package org.dramedex.client;

public interface OpenCVFilter extends Filter {
}
