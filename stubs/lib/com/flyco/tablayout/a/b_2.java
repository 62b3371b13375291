// Stand-in for FlycoTabLayout's OnTabSelectListener: b = a tab was selected, a = the selected tab was tapped again.
package com.flyco.tablayout.a;

public interface b_2 {
    void b(int position);

    void a(int position);
}
