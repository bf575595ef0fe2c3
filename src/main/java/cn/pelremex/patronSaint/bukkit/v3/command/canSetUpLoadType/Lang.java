package cn.pelremex.patronSaint.bukkit.v3.command.canSetUpLoadType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用于插件加载类，列入加载列表
 * 专注处理字符
 * 等变量：前缀、后缀
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Lang {
}
