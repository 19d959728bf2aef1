// Stand-in for ShareSDK's Platform (not rebuilt): only the type that share callbacks name.
package cn.sharesdk.framework;

public class Platform {
}
