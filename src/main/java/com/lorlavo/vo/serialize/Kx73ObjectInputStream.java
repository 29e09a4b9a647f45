/*
 * Subclasses ObjectInputStream with overrides that only call the superclass, so reading behaves
 * exactly like the standard stream. Util.toObject reads through it. Class and proxy resolution,
 * descriptor reading, header checking and object resolution all pass through unchanged.
 * resolveObject is only invoked after enableResolveObject(true), which this class never calls
 * itself.
 */
package com.lorlavo.vo.serialize;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.StreamCorruptedException;

public class Kx73ObjectInputStream extends ObjectInputStream {

	public Kx73ObjectInputStream(InputStream in) throws IOException {
		super(in);
	}
	
	@Override
	protected boolean enableResolveObject(boolean enable) throws SecurityException {
		// Passing the flag through keeps the standard permission check on enabling resolution.
		return super.enableResolveObject(enable);
	}

	@Override
	protected ObjectStreamClass readClassDescriptor() throws IOException,
			ClassNotFoundException {
		return super.readClassDescriptor();
	}

	@Override
	protected void readStreamHeader() throws IOException,
			StreamCorruptedException {
		// The standard header check still throws StreamCorruptedException for bytes that do not
		// start a serialization stream.
		super.readStreamHeader();
	}

	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException,
			ClassNotFoundException {
		return super.resolveClass(desc);
	}

	@Override
	protected Object resolveObject(Object obj) throws IOException {
		return super.resolveObject(obj);
	}

	@Override
	protected Class<?> resolveProxyClass(String[] interfaces)
			throws IOException, ClassNotFoundException {
		return super.resolveProxyClass(interfaces);
	}

	
}
