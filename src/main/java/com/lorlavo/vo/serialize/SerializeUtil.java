/*
 * Declares abstract conversion of objects to strings and back.
 */
package com.lorlavo.vo.serialize;

public abstract class SerializeUtil {
	/**
	 * 序列化对象为字符串
	 */
	public abstract String serialize(Object obj);
	
	/**
	 * 反序列化字符串为复杂对象
	 */
	public abstract <T> T deserialize(String json); 
}
