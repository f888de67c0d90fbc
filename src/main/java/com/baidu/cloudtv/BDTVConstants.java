package com.baidu.cloudtv;

class BDTVConstants
{
	public static String bdtvid = "EQl/Is3lKXuXZN+ESJR0/MbhT0xysJJv5Drk8tbNsXs=";
}
