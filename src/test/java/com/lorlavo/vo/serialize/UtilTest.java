/*
 * Round-trips objects through Util's byte-array and XML-file serialisation. It checks that reading
 * goes through Kx73ObjectInputStream, that null or empty input yields null, and that an object
 * whose class name holds PersistentBag is written as its inner list. A TemporaryFolder rule gives
 * each test a fresh directory for the file round trip.
 */
package com.lorlavo.vo.serialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {

	static class Holder implements Serializable {
		List<String> list = new ArrayList<>(List.of("a", "b"));
		Map<String, Integer> map = new HashMap<>(Map.of("one", 1));
		/**
		 * Transient so it is never written; only readObject sets it, recording which stream class
		 * read the holder back.
		 */
		transient Class<?> readBy;

		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
			readBy = in.getClass();
			// Restores list and map once readBy has been recorded.
			in.defaultReadObject();
		}
	}

	// 类名含 PersistentBag，且不可序列化：只有被替换成 bag 才能写出
	static class PersistentBag {
		List<String> bag;

		PersistentBag(List<String> bag) {
			this.bag = bag;
		}
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void bytesRoundTripThroughKx73Streams() {
		Holder back = Util.toObject(Util.toByteArray(new Holder()));
		assertEquals(List.of("a", "b"), back.list);
		assertEquals(Map.of("one", 1), back.map);
		assertEquals(Kx73ObjectInputStream.class, back.readBy);
		assertNull(Util.toByteArray(null));
		assertNull(Util.toObject(null));
		assertNull(Util.toObject(new byte[0]));
	}

	@Test
	public void persistentBagIsWrittenAsItsInnerBag() {
		LinkedList<String> bag = new LinkedList<>(List.of("x", "y"));
		Object back = Util.toObject(Util.toByteArray(new PersistentBag(bag)));
		// The inner list keeps its concrete class, so a LinkedList comes back as a LinkedList.
		assertEquals(LinkedList.class, back.getClass());
		assertEquals(bag, back);
		// A null inner bag is written as null and read back as null.
		assertNull(Util.toObject(Util.toByteArray(new PersistentBag(null))));
	}

	@Test
	public void xmlFileRoundTrip() throws IOException {
		Map<String, Object> map = new HashMap<>(Map.of("name", "kx73", "amount", 42));
		String path = new File(tmp.getRoot(), "obj.xml").getPath();
		Util.wirteObjectFile(map, path);
		assertEquals(map, Util.readObjectFile(path));
		// Reading a file that does not exist gives null instead of throwing.
		assertNull(Util.readObjectFile(new File(tmp.getRoot(), "missing.xml").getPath()));
	}
}
