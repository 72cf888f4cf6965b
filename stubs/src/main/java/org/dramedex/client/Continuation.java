// Replacement for the client library's callback of an asynchronous operation.
package org.dramedex.client;

public interface Continuation<F> {

  void onSuccess(F result);

  void onError(Throwable cause);
}
