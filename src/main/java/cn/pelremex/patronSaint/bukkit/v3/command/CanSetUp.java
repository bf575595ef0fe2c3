/*
 * Copies configuration values into an implementing object's annotated fields by reflection. load
 * walks the fields declared on the runtime class and sends @Lang fields to lang and @SetUp fields
 * to setUp. Each field's current value serves as the default that the section stores when its key
 * is missing. Keys take the form "lang.<field>" or "setUp.<field>" inside whatever section load
 * receives.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import cn.pelremex.patronSaint.bukkit.v3.command.canSetUpLoadType.Lang;
import cn.pelremex.patronSaint.bukkit.v3.command.canSetUpLoadType.SetUp;
import cn.pelremex.patronSaint.bukkit.v3.tool.Config.ConfigurationSectionCanLoad;
import cn.pelremex.patronSaint.bukkit.v3.tool.Config.ConfigurationSectionSetDefGet;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;

/**
 * 一个该死的配置文件读取接口
 */
public interface CanSetUp extends ConfigurationSectionCanLoad {
    @Override
    default void load(ConfigurationSectionSetDefGet set) {
        // getDeclaredFields covers only the concrete class, so annotated fields inherited from a
        // superclass are not loaded; a field carrying both annotations is handled as @Lang only.
        for (Field declaredField : getClass().getDeclaredFields()) {
            Lang lang = declaredField.getAnnotation(Lang.class);
            if (lang != null) {
                lang(declaredField, set);
            } else {
                SetUp setUp = declaredField.getAnnotation(SetUp.class);
                if (setUp != null) setUp(declaredField, set);
            }
        }
    }

    default void setUp(Field declaredField, ConfigurationSectionSetDefGet set) {
        // Lets private fields be read for their default and then written back.
        declaredField.setAccessible(true);
        Class<?> type = declaredField.getType();
        if (type.equals(String.class)) {
            try {
                declaredField.set(this, set.getStringSetDef("setUp." + declaredField.getName(), (String) declaredField.get(this)));
            } catch (IllegalAccessException e) {
                // On an access failure the field keeps its prior value and the loop in load moves
                // on to the next field.
                e.printStackTrace();
            }
        }else if (type.equals(int.class)) {
            try {
                // Example: an int field holding 5 whose key "setUp.count" is absent gets 5 written
                // to the section and keeps 5; if the key already holds 8, the field becomes 8.
                declaredField.setInt(this, set.getIntSetDef("setUp." + declaredField.getName(), declaredField.getInt(this)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }else if (type.equals(long.class)) {
            try {
                declaredField.setLong(this, set.getLongSetDef("setUp." + declaredField.getName(), declaredField.getLong(this)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }else if (type.equals(double.class)) {
            try {
                declaredField.setDouble(this, set.getDoubleSetDef("setUp." + declaredField.getName(), declaredField.getDouble(this)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }else if (type.equals(boolean.class)) {
            try {
                declaredField.setBoolean(this, set.getBooleanSetDef("setUp." + declaredField.getName(), declaredField.getBoolean(this)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }else {
            // Any other type, including boxed Integer or lists, is left untouched after this
            // warning.
            Bukkit.getLogger().warning("NeedSet不支持" + type);
        }
    }

    default void lang(Field declaredField, ConfigurationSectionSetDefGet set) {
        declaredField.setAccessible(true);
        Class<?> type = declaredField.getType();
        if (type.equals(String.class)) {
            try {
                declaredField.set(this, set.getStringSetDef("lang." + declaredField.getName(), (String) declaredField.get(this)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }else Bukkit.getLogger().warning("NeedSet不支持" + type);
    }
}
