package androidx.annotation;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for androidx.annotation.RecentlyNonNull, which only the Android SDK's android.jar
 * carries (no served artifact has it); the Mobile Ads SDK files annotate parameters with it.
 */
@Retention(RetentionPolicy.CLASS)
@Target({METHOD, PARAMETER, FIELD})
public @interface RecentlyNonNull {}
