package ralnono.gczx.tool;

/**
 * 图片处理 (车源图片界面持有，暂无调用的方法)
 * 
 */
public class ImageHelper {
}
