package com.cyrirex.utils;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Stand-in for the platform's object helper: a bean's readable properties as a map.
 */
public class ObjectConvertUtils {

	public static Map<String, Object> convertBeanToMap(Object bean) {
		Map<String, Object> map = new HashMap<String, Object>();
		BeanWrapper wrapper = new BeanWrapperImpl(bean);
		for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
			if (pd.getReadMethod() != null && !"class".equals(pd.getName())) {
				map.put(pd.getName(), wrapper.getPropertyValue(pd.getName()));
			}
		}
		return map;
	}
}
