/*
 * Checks the saveImageFilter builder, the three forms of saveImage, and how a null path is
 * refused. A blocking call throws, while the Continuation form reports the error.
 */
package org.dramedex.module.saveimagefilter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.dramedex.client.Continuation;
import org.dramedex.client.MediaPipeline;
import org.dramedex.client.Properties;
import org.dramedex.client.Transaction;
import org.dramedex.module.SaveimagefilterModuleInfo;
import org.dramedex.server.MediaServerStandIn;
import org.junit.jupiter.api.Test;

class saveImageFilterTest {

	private final MediaServerStandIn server = new MediaServerStandIn();
	private final List<String> answers = new ArrayList<>();
	/**
	 * Shared by the tests. onError records only the message, so assertions can compare plain text.
	 */
	private final Continuation<Void> continuation = new Continuation<Void>() {
		public void onSuccess(Void result) {
			answers.add("success " + result);
		}

		public void onError(Throwable cause) {
			answers.add("error " + cause.getMessage());
		}
	};

	@Test
	void builderCreatesTheFilter() throws Exception {
		Properties properties = new Properties();
		properties.add("format", "png");
		// Properties given in bulk land after the pipeline parameter, as the expected string
		// shows.
		new saveImageFilter.Builder(new MediaPipeline(server)).withProperties(properties).build();

		assertEquals("{mediaPipeline=\"MediaPipeline-1\", format=\"png\"}",
				server.objects().get("saveImageFilter-2").params().toString());
		assertEquals(saveImageFilter.class,
				Class.forName(SaveimagefilterModuleInfo.getPackageName() + ".saveImageFilter"));
	}

	@Test
	void saveImageReachesTheServerInItsThreeForms() {
		saveImageFilter filter = new saveImageFilter.Builder(new MediaPipeline(server)).build();
		Transaction tx = new Transaction();
		// Queued first but sent only at commit, after the a and b calls.
		filter.saveImage(tx, "/tmp/c.png");
		filter.saveImage("/tmp/a.png", continuation);
		filter.saveImage("/tmp/b.png");

		// saveImage yields no value, so onSuccess receives null.
		assertEquals(List.of("success null"), answers);
		assertEquals(List.of("{path=\"/tmp/a.png\"}", "{path=\"/tmp/b.png\"}"), invokes());
		tx.commit();
		assertEquals(List.of("{path=\"/tmp/a.png\"}", "{path=\"/tmp/b.png\"}", "{path=\"/tmp/c.png\"}"), invokes());
	}

	@Test
	void nullParameterIsThrownOrHandedToOnError() {
		saveImageFilter filter = new saveImageFilter.Builder(new MediaPipeline(server)).build();

		// The server refuses a parameter that serializes to JSON null. The blocking form lets the
		// exception through, while the Continuation form catches it and passes it to onError.
		assertThrows(IllegalArgumentException.class, () -> filter.saveImage(null));
		filter.saveImage(null, continuation);
		assertEquals(List.of("error Parameter path is null"), answers);
	}

	private List<String> invokes() {
		// Filtering by operation name also drops the pipeline's and filter's create requests.
		return server.requests().stream().filter(r -> r.name().equals("saveImage"))
				.map(r -> r.params().toString()).toList();
	}
}
