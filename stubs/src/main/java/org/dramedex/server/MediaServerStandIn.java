// Stand-in for the media server, in-process: no media is processed. It holds the objects that it
// created, records each request that it receives in order, refuses what it can't serve (an
// unknown object or subscription, a null parameter) by throwing, and raises events when its
// caller asks.
package org.dramedex.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonElement;

public class MediaServerStandIn {

  /**
   * A request as received: "create" (object: the new id, name: its type), "invoke" (name: the
   * operation), "subscribe" (name: the event type) or "unsubscribe" (name: the subscription id).
   */
  public record Request(String kind, String object, String name, Map<String, JsonElement> params) {
  }

  private record Subscription(String object, String type, Consumer<JsonElement> listener) {
  }

  private final Map<String, Request> objects = new LinkedHashMap<>();
  private final List<Request> requests = new ArrayList<>();
  private final Map<String, Subscription> subscriptions = new LinkedHashMap<>();
  private int subscriptionCount;

  public String create(String type, Map<String, JsonElement> params) {
    String id = type + "-" + (objects.size() + 1);
    objects.put(id, receive("create", id, type, params));
    return id;
  }

  public void invoke(String object, String operation, Map<String, JsonElement> params) {
    receive("invoke", object, operation, params);
  }

  public String subscribe(String object, String type, Consumer<JsonElement> listener) {
    receive("subscribe", object, type, Map.of());
    String id = "subscription-" + ++subscriptionCount;
    subscriptions.put(id, new Subscription(object, type, listener));
    return id;
  }

  public void unsubscribe(String object, String subscription) {
    receive("unsubscribe", object, subscription, Map.of());
    if (subscriptions.remove(subscription) == null) {
      throw new IllegalArgumentException("No subscription " + subscription);
    }
  }

  /** Stands in for the server's own detection: each subscription of the type on the object gets it. */
  public void raise(String object, String type, JsonElement data) {
    subscriptions.values().stream()
        .filter(subscription -> subscription.object.equals(object) && subscription.type.equals(type))
        .forEach(subscription -> subscription.listener.accept(data));
  }

  /** What it holds, by id, in the order created. */
  public Map<String, Request> objects() {
    return objects;
  }

  public List<Request> requests() {
    return requests;
  }

  private Request receive(String kind, String object, String name, Map<String, JsonElement> params) {
    Request request = new Request(kind, object, name, params);
    requests.add(request);
    if (!kind.equals("create") && !objects.containsKey(object)) {
      throw new IllegalArgumentException("No object " + object);
    }
    params.forEach((param, value) -> {
      if (value.isJsonNull()) {
        throw new IllegalArgumentException("Parameter " + param + " is null");
      }
    });
    return request;
  }
}
