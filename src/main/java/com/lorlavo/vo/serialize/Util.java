/*
 * Converts objects to and from bytes with Java serialization through the Kx73 streams, and writes
 * or reads objects as JavaBeans XML files with XMLEncoder and XMLDecoder. Failures are printed and
 * swallowed rather than thrown. toByteArray and toObject return null on error, and readObjectFile
 * returns null when the file is missing. Objects passed to toByteArray must be Serializable, apart
 * from bags that are replaced.
 */
package com.lorlavo.vo.serialize;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;

public class Util{
public static byte[] toByteArray(Object anObject) {
	
	ByteArrayOutputStream bstream;
	byte[] bObject;

	if (anObject == null)
	return null;
		
		try {

				bstream = new ByteArrayOutputStream();
				
				Kx73ObjectOutputStream ostream = new Kx73ObjectOutputStream(bstream);
				
				ostream.writeObject(anObject);
				
				// Closing flushes the stream's buffered data into bstream, so it must come before
				// toByteArray reads the bytes.
				ostream.close();

				bObject = bstream.toByteArray();

		} catch (Exception e) {
				e.printStackTrace();
				return null;
		}
		return bObject;
}


@SuppressWarnings("unchecked")
public static <T> T toObject(byte[] bObject) {
	
	ByteArrayInputStream bstream;
	Object anObject=null;
	
	// Null or empty input skips reading and returns null.
	if(bObject!=null && bObject.length>0){
		try {
		
				bstream = new ByteArrayInputStream(bObject);
				ObjectInputStream ostream = new Kx73ObjectInputStream(bstream);
				anObject = ostream.readObject();
				ostream.close();
		
		} catch (Exception e) {
				e.printStackTrace();
		}
	}
	// Unchecked cast: a wrong T only fails with ClassCastException where the caller assigns the
	// result.
	return (T)anObject;
}



//下面是xml格式的写文件和读文件。

public static void wirteObjectFile(Object obj, String filename){
	try {
		XMLEncoder encoder= new XMLEncoder(new BufferedOutputStream(new FileOutputStream(filename)));
		encoder.writeObject(obj);
		// Closing writes the end of the XML document; only FileNotFoundException is caught here.
		encoder.close() ;
		} catch (FileNotFoundException ex) {
		ex.printStackTrace() ;
		}
	}



public static Object readObjectFile(String filename){
	
	Object obj = null;
	
	try {
		XMLDecoder decoder= new XMLDecoder(new BufferedInputStream(new FileInputStream(filename)));
		// Reads just the first object in the file.
		obj = decoder.readObject();
		decoder.close();
		} catch (FileNotFoundException ex) {
		
		ex.printStackTrace() ;
		
		}
	return obj;
}
}
