// Replacement for the client library's builder. build() creates the remote object on the
// pipeline's media server and returns a proxy of its interface, whose calls become operations,
// subscriptions and cancellations on that object, in their blocking, Continuation and Transaction
// forms. Values go to the server as JSON made by Gson; the pipeline goes as its id.
package org.dramedex.client;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.dramedex.client.internal.server.EventSubscription;
import org.dramedex.client.internal.server.Param;
import org.dramedex.server.MediaServerStandIn;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public abstract class AbstractBuilder<T> {

  private static final Gson GSON = new Gson();

  protected final Properties props = new Properties();
  private final Class<T> type;
  private final MediaPipeline mediaPipeline;

  protected AbstractBuilder(Class<T> type, MediaPipeline mediaPipeline) {
    this.type = type;
    this.mediaPipeline = mediaPipeline;
  }

  public AbstractBuilder<T> withProperties(Properties properties) {
    props.values.putAll(properties.values);
    return this;
  }

  public AbstractBuilder<T> with(String name, Object value) {
    props.add(name, value);
    return this;
  }

  public T build() {
    MediaServerStandIn server = mediaPipeline.server;
    Map<String, JsonElement> params = new LinkedHashMap<>();
    props.values.forEach((name, value) -> params.put(name, toJson(value)));
    String id = server.create(type.getSimpleName(), params);
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (proxy, method, args) -> call(server, id, method, args == null ? new Object[0] : args)));
  }

  private static JsonElement toJson(Object value) {
    return value instanceof MediaPipeline pipeline ? new JsonPrimitive(pipeline.id)
        : GSON.toJsonTree(value);
  }

  @SuppressWarnings("unchecked")
  private static Object call(MediaServerStandIn server, String id, Method method, Object[] args) {
    EventSubscription event = method.getAnnotation(EventSubscription.class);
    Supplier<Object> send;
    if (event == null) {
      Map<String, JsonElement> params = new LinkedHashMap<>();
      Annotation[][] annotations = method.getParameterAnnotations();
      for (int i = 0; i < args.length; i++) {
        for (Annotation annotation : annotations[i]) {
          if (annotation instanceof Param param) {
            params.put(param.value(), toJson(args[i]));
          }
        }
      }
      send = () -> {
        server.invoke(id, method.getName(), params);
        return null;
      };
    } else if (args[0] instanceof EventListener) {
      EventListener<Object> listener = (EventListener<Object>) args[0];
      String eventType = event.value().getSimpleName().replaceFirst("Event$", "");
      send = () -> new ListenerSubscription(server.subscribe(id, eventType,
          data -> listener.onEvent(GSON.fromJson(data, event.value()))));
    } else {
      send = () -> {
        server.unsubscribe(id, ((ListenerSubscription) args[0]).id);
        return null;
      };
    }
    if (args.length > 0 && args[0] instanceof Transaction transaction) {
      transaction.calls.add(send);
      return null;
    }
    if (args.length == 0 || !(args[args.length - 1] instanceof Continuation)) {
      return send.get();
    }
    Continuation<Object> continuation = (Continuation<Object>) args[args.length - 1];
    Object result;
    try {
      result = send.get();
    } catch (RuntimeException refusal) {
      continuation.onError(refusal);
      return null;
    }
    continuation.onSuccess(result);
    return null;
  }
}
