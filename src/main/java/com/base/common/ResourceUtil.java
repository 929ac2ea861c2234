/*
 * Resolves Android resource IDs from their names at runtime, so code can reach layouts, strings,
 * styles and other resources without compile-time R references. Most lookups call
 * Resources.getIdentifier against the context's own package and return 0 when the context is null.
 * The styleable helpers instead load the package's R$styleable class by reflection and read its
 * public static fields.
 */
package com.base.common;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceUtil {
  
  /**
   * Zero also means not found, since getIdentifier returns 0 for an unknown name, so callers
   * cannot tell a null context from a missing resource.
   */
  private static final int DEFAULT_RES_VALUE = 0;

  /**
   * 获取布局文件id
   */
  public static int getLayoutId(Context context, String layoutName) {
    // A null context yields 0 instead of throwing, and the name is searched only under the layout
    // type in the context's package.
    return context != null ? context.getResources().getIdentifier(layoutName, "layout", context.getPackageName()) : DEFAULT_RES_VALUE;
  }

  /**
   * 获取string值id
   */
  public static int getStringId(Context context, String stringName) {
    return context != null ? context.getResources().getIdentifier(stringName, "string", context.getPackageName()) : DEFAULT_RES_VALUE;
  }
  
  /**
   * 获取图片资源id
   */
  public static int getDrawableId(Context context, String drawableName) {
    return context != null ? context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName()) : DEFAULT_RES_VALUE;
  }
  
  /**
   * 获取style样式id
   */
  public static int getStyleId(Context context, String styleName) {
    return context != null ? context.getResources().getIdentifier(styleName, "style", context.getPackageName()) : DEFAULT_RES_VALUE;
  }
  
  /**
   * 获取styleable样式id
   */
  public static int getStyleableId(Context context, String styleableName) {
    return context != null ? context.getResources().getIdentifier(styleableName, "styleable", context.getPackageName()) : DEFAULT_RES_VALUE;
  }
  
  /**
   * 获取动画id
   */
  public static int getAnimId(Context context, String animName) {
    return context != null ? context.getResources().getIdentifier(animName, "anim", context.getPackageName()) : DEFAULT_RES_VALUE;
  }
  
  /**
   * 获取控件id
   */
  public static int getId(Context context, String idName) {
    return context != null ? context.getResources().getIdentifier(idName, "id", context.getPackageName()) : DEFAULT_RES_VALUE;
  }

  /**
   * 获取颜色id
   */
  public static int getColorId(Context context, String idName) {
    return context != null ? context.getResources().getIdentifier(idName, "color", context.getPackageName()) : DEFAULT_RES_VALUE;
  }

  /**
   * 获取尺寸资源id
   */
  public static int getDimenId(Context context, String idName) {
    return context != null ? context.getResources().getIdentifier(idName, "dimen", context.getPackageName()) : DEFAULT_RES_VALUE;
  }

  /**
   * 获取自定义属性id
   */
  public static int getAttrId(Context context, String idName) {
    return context != null ? context.getResources().getIdentifier(idName, "attr", context.getPackageName()) : DEFAULT_RES_VALUE;
  }

  /**
   * 获取自定义style样式属性数组
   */
  public static int[] getResourceDeclareStyleableIntArray(Context context, String name) {
    // Initializes R$styleable through the context's class loader and reads the named static int[].
    // Any failure, such as an unknown name or a wrong field type, is swallowed and leaves null.
    int[] result = null;
    try {
      Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable", true, context.getClassLoader());
      result = (int[]) styleableClass.getField(name).get(null);

    } catch (Throwable e) {

    }
    return result;
  }

  /**
   * 获取自定义属性字段集合
   */
  public static int[] getStyleableIntArray(Context context, String name) {
    try {
      // The one-argument Class.forName loads through this class's loader, not the context's. A
      // linear scan of the public fields returns the first exact name match, or null if none
      // matches or an exception is caught and printed.
      Field[] fields = Class.forName(context.getPackageName() + ".R$styleable").getFields();
      for (Field f : fields) {

        if (f.getName().equals(name)) {
          return (int[]) f.get(null);
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 获取自定义属性字段id
   */
  public static int getStyleableFieldId(Context context, String styleable, String attr) {
    final String className = context.getPackageName() + ".R$styleable";
    // R$styleable names attribute index fields as styleable_attr, so styleable MyView with attr
    // textColor gives MyView_textColor, whose value is that attribute's position in the MyView
    // array.
    final String fieldName = styleable + "_" + attr;
    try {
      final Class<?> clazz = Class.forName(className);

      for (Field f : clazz.getFields()) {

        final String currFieldName = f.getName();
        if (currFieldName.equals(fieldName)) {
          // Field.get returns the static int boxed, hence the Integer cast before unboxing; when
          // nothing matches, the method returns 0.
          return (Integer) f.get(null);
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return DEFAULT_RES_VALUE;
  }

  /**
   * 获取属性动画id
   */
  public static int getAnimatorId(Context context, String animatorName) {
    // Looks up the animator type in the context's package; context must be non-null here.
    return context.getResources().getIdentifier(animatorName, "animator", context.getPackageName());
  }

}
