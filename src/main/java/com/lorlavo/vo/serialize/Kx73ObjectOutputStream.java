/*
 * Writes objects like ObjectOutputStream but swaps collections whose class name contains
 * PersistentBag or ListProxy for their private "bag" field. This way the inner collection is
 * serialized instead of the wrapper. Util.toByteArray uses it.
 */
package com.lorlavo.vo.serialize;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

public class Kx73ObjectOutputStream extends ObjectOutputStream {

	public Kx73ObjectOutputStream(OutputStream out) throws IOException {
		super(out);
		// Without this call the stream never invokes replaceObject.
		this.enableReplaceObject(true);
	}

	@Override
	protected Object replaceObject(Object obj) throws IOException {
		String className = obj.getClass().getName();
		if (className.indexOf("PersistentBag") != -1
				|| className.indexOf("ListProxy") != -1) { // 用内部的bag代替这两种集合对象
			try { // 这里只处理有bag属性的
				// getDeclaredField only searches the object's own class, so a bag declared in a
				// superclass throws here and the original object is written.
				Field f = obj.getClass().getDeclaredField("bag");
				f.setAccessible(true);
				Object fo = f.get(obj);
				if (fo != null)
					return fo;
				else {
					System.out.println("PersistentBag's bag is null! The class is " + obj.getClass().getName());
					// A null bag makes the stream write null in place of the wrapper.
					return null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return obj;
			}
		} else
			return obj;
	}

}
