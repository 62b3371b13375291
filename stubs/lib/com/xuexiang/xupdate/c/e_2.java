// Stand-in for XUpdate's IUpdateParser: turns the downloaded version file into an UpdateEntity.
package com.xuexiang.xupdate.c;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface e_2 {
    UpdateEntity a(String json) throws Exception;
}
