// Stand-in for AndroidPicker's TextProvider (gzuliyujiang wheel view), which no registry serves:
// an item of a wheel shows the text it provides.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
