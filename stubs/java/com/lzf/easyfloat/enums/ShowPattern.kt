// Stand-in for EasyFloat's ShowPattern (served by no registry): FOREGROUND shows a float only while
// the app is in front.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    FOREGROUND
}
