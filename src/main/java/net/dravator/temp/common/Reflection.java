/*
 * Finds classes and static members by name and calls static methods reflectively. Each lookup
 * returns null when the class, field or method cannot be found or the call fails.
 */
package net.dravator.temp.common;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;

/**
 * 按类名访问 main 层的类, 使模板层不依赖具体应用
 */
public class Reflection {

	/** 类不存在时返回 null */
	public static Class<?> getClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/** 静态字段的值; 类或字段不存在时返回 null */
	public static Object getStaticProperty(String className, String fieldName) {
		try {
			// getField finds public fields only, inherited ones included; get(null) works only for
			// a static field.
			return Class.forName(className).getField(fieldName).get(null);
		} catch (Exception e) {
			return null;
		}
	}

	private static Object invoke(String className, String methodName, Object... args) {
		try {
			Class<?> cls = Class.forName(className);
			// Picks the first public method with a matching name and argument count; parameter
			// types are not compared, so among overloads of equal arity the one called depends on
			// getMethods order, which is not defined.
			for (Method method : cls.getMethods()) {
				if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
					return method.invoke(null, args);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** TemplateLogic.skipToTemplate(context, model, type) */
	public static Object callSkipToTemplate(String className, String methodName, Context context, Object model, int type) {
		// The int type is boxed to Integer, and reflection unboxes it again for an int parameter.
		return invoke(className, methodName, context, model, type);
	}

	/** TemplateLogic.skipToDetail(context, newsModel) */
	public static Object callSkipToDetail(String className, String methodName, Context context, Object model) {
		return invoke(className, methodName, context, model);
	}

	/** 打开界面: 静态方法 launcher(context, 界面类, bundle) */
	public static Object callLauncher(String className, String methodName, Context context, Bundle bundle) {
		Class<?> cls = getClass(className);
		if (cls == null) {
			return null;
		}
		// The class named by className is both the owner of the method and its second argument.
		return invoke(className, methodName, context, cls, bundle);
	}
}
