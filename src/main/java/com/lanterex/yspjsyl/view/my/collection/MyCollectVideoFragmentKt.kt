package com.lanterex.yspjsyl.view.my.collection
