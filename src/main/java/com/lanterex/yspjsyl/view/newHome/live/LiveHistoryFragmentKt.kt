package com.lanterex.yspjsyl.view.newHome.live
