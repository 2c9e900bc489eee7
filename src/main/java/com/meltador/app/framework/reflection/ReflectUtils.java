package com.meltador.app.framework.reflection;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the fragment that a single-fragment activity hosts, from an annotation on the activity or
 * from the type argument of its generic superclass.
 */
public class ReflectUtils {

    /** Names the fragment class that a SingleFragmentAnnotationActivity hosts. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface FragmentType {
        Class<? extends Fragment> value();
    }

    public static Fragment createFragmentByAnnotation(Activity activity) {
        FragmentType type = activity.getClass().getAnnotation(FragmentType.class);
        return type == null ? null : newInstance(type.value());
    }

    /** Walks up the activity's superclasses to the first type argument that is a Fragment class. */
    public static Fragment createFragmentByType(Activity activity) {
        Class<?> clazz = activity.getClass();
        while (clazz != null) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && Fragment.class.isAssignableFrom((Class<?>) argument)) {
                        return newInstance((Class<?>) argument);
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    private static Fragment newInstance(Class<?> clazz) {
        try {
            return (Fragment) clazz.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
