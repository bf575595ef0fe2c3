package cn.pelremex.patronSaint.bukkit.v3.command.canSetUpLoadType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于插件加载类，加入加载列表
 * 处理设置项，比如字符、数字、开关
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SetUp {
}
