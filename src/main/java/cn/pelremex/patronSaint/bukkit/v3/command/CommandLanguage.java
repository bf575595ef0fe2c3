/*
 * Message texts for one command; @Lang fields load from the lang section.
 */
package cn.pelremex.patronSaint.bukkit.v3.command;

import cn.pelremex.patronSaint.bukkit.v3.command.canSetUpLoadType.Lang;

/**
 * 命令的提示语
 */
public class CommandLanguage implements CanSetUp {
    @Lang
    public String NoPower = "你没有权限使用这个命令！";
}
